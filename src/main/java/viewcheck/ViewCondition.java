package viewcheck;

public interface ViewCondition {
    boolean matches(android.view.View view);
}
