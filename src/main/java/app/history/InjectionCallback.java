package app.history;

public final class InjectionCallback implements c.b_2 {
    public final BaseHiltActivity host;

    @Override
    public final void a() {
        // The flag makes injection run at most once, even if the callback fires again. The host
        // must be a GeneralActivity.
        if (!this.host.injected) {
            BaseHiltActivity host = this.host;
            host.injected = true;
            ((app.history.ActivityInjector) host.c()).inject((norrero.app.online.trading.general.GeneralActivity) host);
        }
    }

    public InjectionCallback(BaseHiltActivity host) {
        this.host = host;
    }
}
