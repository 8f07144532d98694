// Stand-in for TakePhoto 4.x (org.devio.takephoto, not served): what a capture or a pick gives back.
package org.devio.takephoto.model;

public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
