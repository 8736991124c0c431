package viewmatch;

public interface ViewFilter {
    boolean matches(android.view.View view);
}
