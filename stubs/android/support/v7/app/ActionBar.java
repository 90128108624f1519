package android.support.v7.app;

/** Stand-in for the support library's ActionBar: hands on to the framework action bar. */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the Up arrow on the home button. */
    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Shows the title. */
    public void b(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    /** Shows the home button. */
    public void c(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}
