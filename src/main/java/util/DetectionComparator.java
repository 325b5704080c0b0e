package util;

import base.Detection;

import java.util.Comparator;

/**
 * Orders detections for the non-maximum suppression of CollectCropInfo: kind 3 puts the highest
 * score first, so the head of the sorted list is the reference box.
 */
public final class DetectionComparator implements Comparator<Detection> {
    public final int kind;

    public DetectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Detection first, Detection second) {
        return Float.compare(second.score, first.score);
    }
}
