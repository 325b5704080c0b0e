package base;

/**
 * One box found by the hand-holding detector of CollectCropInfo: its corners in pixels of the photo,
 * its score in percent, its class and the seconds the detection took.
 */
public final class Detection {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float score;
    public final int classId;
    public final double detectionTime;

    public Detection(float left, float top, float right, float bottom, float score, int classId, double detectionTime) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.score = score;
        this.classId = classId;
        this.detectionTime = detectionTime;
    }

    @Override
    public String toString() {
        return "Detection[" + left + "," + top + "," + right + "," + bottom + " score=" + score + " class=" + classId
                + " time=" + detectionTime + "]";
    }
}
