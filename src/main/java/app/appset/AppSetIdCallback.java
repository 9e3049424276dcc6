package app.appset;

/**
 * The app set ID callback that the service calls back on. AppSetIdCallbackStub reads the
 * transaction; subclasses hold where the result goes.
 */
public abstract class AppSetIdCallback extends AppSetIdCallbackStub {
}
