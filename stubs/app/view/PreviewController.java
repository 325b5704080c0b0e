package app.view;

/** Stand-in for CameraX's preview-view surface provider (DispatchTask kind 9). */
public abstract class PreviewController {
    public Object previewView;
}
