package media;

public final class TrackFormat {
    public final int width;
    public final int height;
    public final long subsampleOffsetUs;

    public TrackFormat(TrackFormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.width = width;
        builder.height = height;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }

    /**
     * -1 while either side is unknown.
     */
    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
