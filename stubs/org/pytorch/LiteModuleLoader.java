// Stand-in for PyTorch Android's LiteModuleLoader (not served): reads a model file (models.ColourMeanModel, text)
// from the app's assets into a Module.
package org.pytorch;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import models.ColourMeanModel;

public final class LiteModuleLoader {
    private LiteModuleLoader() {
    }

    public static Module loadModuleFromAsset(AssetManager assets, String name) throws IOException {
        try (InputStream in = assets.open(name)) {
            return new Module(new ColourMeanModel(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }
}
