package media;

public interface PlayerApi {
}
