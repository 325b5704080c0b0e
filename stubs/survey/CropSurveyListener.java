package survey;

/** Stand-in for the library record type that DordeTorDao.getNullRecord returns (always null). */
public interface CropSurveyListener {
}
