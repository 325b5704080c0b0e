package w;

/** Stand-in for a CameraX closeable (DordeTorDao kind 25 closes it). */
public interface h0_2 {
    void close();
}
