#!/usr/bin/env python3
# Stand-in for the game's server (localhost:19000) and the bot's command server (HTTP, localhost:18080).
# Usage: python3 stubs/farm_server.py FARM_FILE COMMAND_FILE
import http.server, socketserver, struct, sys, threading

farm, items, types, plots, animals = [], {}, [], [], []
for line in open(sys.argv[1]):
    words = line.split('#')[0].split()
    if words:
        numbers = [int(word) for word in words[1:]]
        if words[0] == 'farm':
            farm = numbers
        elif words[0] == 'item':
            items[numbers[0]] = numbers[1]
        else:
            {'type': types, 'plot': plots, 'animal': animals}[words[0]].append(numbers)


def pack(*numbers):
    return struct.pack('>%di' % len(numbers), *numbers)


def encode():
    data = pack(*farm)
    for rows in (list(items.items()), types, plots, animals):
        data += pack(len(rows)) + b''.join(pack(*row) for row in rows)
    return data


def apply(action, target, value):
    if action == 1 and value == -1:
        plots[target][:2] = [0, -1]
    elif action == 1 and farm[2] > 0:
        plots[target][:2] = [1, value]
        farm[2] -= 1
    elif action == 2 and items.get(value, 0) > 0:
        items[value] -= 1
        if value in (123, 124):
            plots[target][2 if value == 123 else 3] = 0
    elif action == 3:
        animals[:] = [animal for animal in animals if animal[1] != target]


class Game(socketserver.StreamRequestHandler):
    def handle(self):
        self.wfile.write(encode())
        while True:
            request = self.rfile.read(13)
            if len(request) < 13:
                return
            action, farm_id, target, value = struct.unpack('>biii', request)
            apply(action, target, value)
            print('action', action, farm_id, target, value, '-> farm', farm, items, plots, animals, flush=True)
            self.wfile.write(bytes([action]) + encode())


class Commands(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        body = b''
        for line in open(sys.argv[2], encoding='utf-8'):
            fields = line.rstrip('\n').split('|')
            if fields[0]:
                code = int(fields[0])
                body += bytes([code])
                for field in fields[1:]:
                    data = field.encode()
                    body += pack(int(field)) if code == 5 else struct.pack('>H', len(data)) + data
        self.send_response(200)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


socketserver.TCPServer.allow_reuse_address = True
threading.Thread(target=socketserver.TCPServer(('localhost', 19000), Game).serve_forever, daemon=True).start()
http.server.HTTPServer(('localhost', 18080), Commands).serve_forever()
