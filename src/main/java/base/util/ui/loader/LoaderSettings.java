/*
 * Constants shared by implementers: a log tag, and default options with a null engine and both
 * caching flags true.
 */
package base.util.ui.loader;

import base.util.ui.loader.source.LoaderOptions;

public interface LoaderSettings {

    public static final String defaultTag = "a";
    final static LoaderOptions defaultOptions = new LoaderOptions(null, true, true);

}
