package app.appset;

/**
 * Shared state of the app set parcel reading. AppSetIdCallbackStub reads initToken before it
 * reads the callback's parcelables.
 */
public final class AppSetParcels {
    public static int initToken;
}
