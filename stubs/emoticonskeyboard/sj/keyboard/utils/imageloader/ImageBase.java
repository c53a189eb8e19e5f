package sj.keyboard.utils.imageloader;

/**
 * Stand-in for XhsEmoticonsKeyboard's image addresses: a scheme and a name, such as
 * "drawable://a_1" for the drawable a_1.
 */
public interface ImageBase {

    enum Scheme {
        DRAWABLE("drawable");

        private final String scheme;

        Scheme(String scheme) {
            this.scheme = scheme;
        }

        public String toUri(String path) {
            return scheme + "://" + path;
        }
    }
}
