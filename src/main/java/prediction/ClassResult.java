package prediction;

/** Result of the first photo check of CollectCropInfo: the index of the winning class (1 is "Real"). */
public final class ClassResult {
    public int classIndex;
}
