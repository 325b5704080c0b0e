// Stand-in for a CameraX use-case observer (DispatchTask kinds 14, 16, 17).
package app.impl;

public interface UseCaseHolder {
    void onUpdate(UseCaseUpdate update);

    void onEvent(UseCaseEvent event);
}
