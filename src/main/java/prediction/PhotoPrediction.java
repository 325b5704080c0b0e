package prediction;

/**
 * Result of the second photo check of CollectCropInfo: the winning label, its confidence and the
 * share of each class (0..1).
 */
public final class PhotoPrediction {
    public String label;
    public float confidence;
    public float mobilePercentage;
    public float photographPercentage;
    public float realPercentage;
    public float otherPercentage;

    @Override
    public String toString() {
        return "PhotoPrediction[label=" + label + " confidence=" + confidence + " mobile=" + mobilePercentage
                + " photograph=" + photographPercentage + " real=" + realPercentage + " other=" + otherPercentage + "]";
    }
}
