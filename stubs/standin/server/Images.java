package standin.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the app's server: the pictures its data names (house photos, banners,
 * avatars, the splash ad). Any {@code /img/...} path answers a small PNG of one solid colour, the
 * colour taken from the path, so that two pictures that differ in the data differ on screen too.
 */
final class Images {
    static final int WIDTH = 240;
    static final int HEIGHT = 180;

    private final Map<String, byte[]> made = new ConcurrentHashMap<>();

    byte[] png(String path) {
        return made.computeIfAbsent(path, Images::draw);
    }

    static Color colourOf(String path) {
        // hue from the path; saturation and brightness fixed, so text over it stays readable
        float hue = (path.hashCode() & 0xffff) / 65536f;
        return Color.getHSBColor(hue, 0.45f, 0.85f);
    }

    private static byte[] draw(String path) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        int rgb = colourOf(path).getRGB();
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
