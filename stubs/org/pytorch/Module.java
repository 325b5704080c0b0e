// Stand-in for PyTorch Android's Module (not served; an engine): there is no TorchScript runtime here, so no model
// is loaded and forward() refuses to run.
package org.pytorch;

public class Module {
    private boolean destroyed;

    public IValue forward(IValue... inputs) {
        throw new IllegalStateException(destroyed ? "Module destroyed" : "No PyTorch runtime here");
    }

    public void destroy() {
        destroyed = true;
    }
}
