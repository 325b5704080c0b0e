/*
 * Wraps a CoreDictionarySymbolStyle as a SymbolStyle. It exposes the style's configuration
 * properties, configuration settings, field names and strings, and turns attribute maps into
 * symbols asynchronously. The properties map and the field-name lists are built from the core
 * object on first use and cached. The settings list is rebuilt whenever it is empty. Static
 * factories wrap an existing core object, returning null when that object is null, or create one
 * from a single string.
 */
package com.esri.arcgisruntime.internal.n;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.p.ah;
import com.esri.arcgisruntime.internal.p.i_2;
import com.esri.arcgisruntime.internal.p.j_2;
import com.esri.arcgisruntime.internal.p.m;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolStyle;

import java.util.List;
import java.util.Map;

public final class a_2 extends SymbolStyle {
    private Map<String, String> mConfigurationProperties;
    /**
     * Unlike the other caches, this list is reloaded from the core whenever it is empty, not only
     * when it is null.
     */
    private List<DictionarySymbolStyleConfiguration> mConfigurationSettings;
    private CoreDictionarySymbolStyle mCoreDictionarySymbolStyle;
    private List<String> mSymbologyFieldNames;
    private List<String> mTextFieldNames;

    public a_2(String str, String str2) {
        this(new CoreDictionarySymbolStyle(str, str2));
    }

    /**
     * The same core object goes to the superclass and to this field, so getInternal and g() return
     * that instance.
     */
    private a_2(CoreDictionarySymbolStyle coreDictionarySymbolStyle) {
        super(coreDictionarySymbolStyle);
        this.mCoreDictionarySymbolStyle = coreDictionarySymbolStyle;
    }

    public static a_2 a(CoreDictionarySymbolStyle coreDictionarySymbolStyle) {
        if (coreDictionarySymbolStyle != null) {
            return new a_2(coreDictionarySymbolStyle);
        }
        return null;
    }

    public static a_2 a(String str) {
        return new a_2(CoreDictionarySymbolStyle.a(str));
    }

    public CoreDictionarySymbolStyle g() {
        return this.mCoreDictionarySymbolStyle;
    }

    /**
     * Built once; later calls return the same wrapper without asking the core again.
     */
    public Map<String, String> b() {
        if (this.mConfigurationProperties == null) {
            this.mConfigurationProperties = new m<>(this.mCoreDictionarySymbolStyle.a());
        }
        return this.mConfigurationProperties;
    }

    // Reloads while the cached settings are missing or empty.
    public List<DictionarySymbolStyleConfiguration> f() {
        List<DictionarySymbolStyleConfiguration> list = this.mConfigurationSettings;
        if (list == null || list.isEmpty()) {
            this.mConfigurationSettings = ah.a(this.mCoreDictionarySymbolStyle.b());
        }
        return this.mConfigurationSettings;
    }

    public String a() {
        return this.mCoreDictionarySymbolStyle.g();
    }

    public String e() {
        return this.mCoreDictionarySymbolStyle.c();
    }

    /**
     * Cached after the first call even if empty, so a later change in the core is not seen.
     */
    public List<String> d() {
        if (this.mSymbologyFieldNames == null) {
            this.mSymbologyFieldNames = ah.a(this.mCoreDictionarySymbolStyle.h());
        }
        return this.mSymbologyFieldNames;
    }

    public List<String> c() {
        if (this.mTextFieldNames == null) {
            this.mTextFieldNames = ah.a(this.mCoreDictionarySymbolStyle.j());
        }
        return this.mTextFieldNames;
    }

    @Override
    public CoreSymbolStyle getInternal() {
        return g();
    }

    /**
     * The attribute map is converted into the core's String-to-Object form and passed to the
     * core's symbol request. The returned future turns the resulting CoreElement into a Symbol
     * through j_2.a.
     */
    public ListenableFuture<Symbol> a(Map<String, Object> map) {
        com.esri.arcgisruntime.internal.p.f.a((Object) map, "attributes");
        return new com.esri.arcgisruntime.internal.b.b_2(this.mCoreDictionarySymbolStyle.a(i_2.a(map, String.class, Object.class))) {
            public Symbol a(CoreElement coreElement) {
                return j_2.a(coreElement.bQ());
            }

            // Bridges the generic hook of b_2 to the typed a(CoreElement), so the future's value
            // is a Symbol.
            @Override
            public Object b(CoreElement coreElement) {
                return a(coreElement);
            }
        };
    }
}
