package lanbetra.startupmanager;

/**
 * Represents the different states that the manifest parser can be in as it walks through the XML.
 */
enum ParserState {
    /**
     * Ordered by nesting depth; the reader moves one level at a time.
     */
    Unknown,
    InManifest,
    InApplication,
    InReceiver,
    InIntentFilter,
    InAction,
}
