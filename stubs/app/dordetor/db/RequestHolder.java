package app.dordetor.db;

/** Stand-in for the Play services location request holder that DordeTorDao.onLocationResult reads. */
public class RequestHolder {
    public androidx.activity.o_2 request;
}
