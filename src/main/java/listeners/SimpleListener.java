package listeners;

public interface SimpleListener {
}
