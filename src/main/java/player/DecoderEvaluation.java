package player;

public final class DecoderEvaluation {
}
