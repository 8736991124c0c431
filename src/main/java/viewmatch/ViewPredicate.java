package viewmatch;

public interface ViewPredicate {
    boolean matches(android.view.View view);
}
