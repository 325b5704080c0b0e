// Stand-in for CameraX's preview-view surface provider (DispatchTask kind 9).
package app.view;

public abstract class PreviewController {
    public Object previewView;
}
