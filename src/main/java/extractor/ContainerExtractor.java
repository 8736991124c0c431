package extractor;

public interface ContainerExtractor {
}
