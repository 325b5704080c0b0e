// Stand-in for CameraX's callback-to-future adapter under the name CollectCropInfo gives it (CameraX is not served;
// a device): create hands the resolver a completer and gives the future that the completer completes.
package factory;

public final class ClientFactory {
    public static t4.a_2 create(q0.j_2 resolver) {
        b0.d_2 future = new b0.d_2();
        try {
            resolver.q(new q0.i_2() {
                @Override
                public boolean a(Object value) {
                    return future.complete(value);
                }

                @Override
                public boolean b(Throwable error) {
                    return future.completeExceptionally(error);
                }
            });
        } catch (RuntimeException e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
