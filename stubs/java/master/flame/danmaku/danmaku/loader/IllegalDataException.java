// Stand-in for DanmakuFlameMaster (not served): master.flame.danmaku.danmaku.loader.IllegalDataException,
// thrown when a loader can't read its input.
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {
    public IllegalDataException(String message) {
        super(message);
    }

    public IllegalDataException(Throwable cause) {
        super(cause);
    }
}
