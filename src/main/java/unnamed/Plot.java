/*
 * One field plot: stage, crop, weeds and pests come from snapshots, while watered and moisture do
 * not.
 */
package unnamed;

final class Plot {
    int stage;
    int crop;
    boolean hasWeeds;
    boolean hasPests;
    boolean watered;
    int moisture;
}
