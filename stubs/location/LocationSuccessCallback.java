// Stand-in for Play services' OnSuccessListener under the name the code gives it.
package location;

import com.google.android.gms.tasks.OnSuccessListener;

public interface LocationSuccessCallback extends OnSuccessListener<Object> {
}
