/*
 * Stand-in for the camera DVR device: the networked video recorder that MonitorActivity shows,
 * reached in the real app through the recorder maker's network SDK and its player. No such device
 * can be had here. This class plays the recorders on the network: a recorder is put at an address
 * with its account and channel count (install), accepts a login with that address and account and
 * refuses a wrong one, and "plays" a channel by filling the given surface with one solid colour
 * per channel and its number, where the surface can be drawn on. It keeps which channel each
 * recorder is playing.
 */
package dvr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Dvr {

    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFFFB8C00, 0xFF8E24AA, 0xFF00ACC1, 0xFF6D4C41, 0xFF546E7A};
    private static final Map<String, Dvr> DEVICES = new HashMap<>();
    private static final Map<Integer, Dvr> LOGINS = new HashMap<>();
    private static final Map<Integer, int[]> PLAYS = new HashMap<>();
    private static int nextId = 1;

    private final String userName;
    private final String password;
    private final int channels;

    private Dvr(String userName, String password, int channels) {
        this.userName = userName;
        this.password = password;
        this.channels = channels;
    }

    /** Puts a recorder on the network at ip:port, with one account and channels 1..channels. */
    public static synchronized void install(String ip, int port, String userName, String password, int channels) {
        DEVICES.put(ip + ":" + port, new Dvr(userName, password, channels));
    }

    /** Logs in; answers a user id, or -1 when nothing answers at ip:port or the account is refused. */
    public static synchronized int login(String ip, int port, String userName, String password) {
        Dvr dvr = DEVICES.get(ip + ":" + port);
        if (dvr == null || !dvr.userName.equals(userName) || !dvr.password.equals(password)) {
            return -1;
        }
        LOGINS.put(nextId, dvr);
        return nextId++;
    }

    /** Starts a channel on the surface; answers a play id, or -1 for an unknown login or channel. */
    public static synchronized int realPlay(int userId, int channel, SurfaceHolder holder) {
        Dvr dvr = LOGINS.get(userId);
        if (dvr == null || channel < 1 || channel > dvr.channels) {
            return -1;
        }
        Canvas canvas = holder == null ? null : holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(COLORS[(channel - 1) % COLORS.length]);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(canvas.getHeight() / 8f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("CH " + channel, canvas.getWidth() / 2f, canvas.getHeight() / 2f, paint);
            holder.unlockCanvasAndPost(canvas);
        }
        PLAYS.put(nextId, new int[]{userId, channel});
        return nextId++;
    }

    public static synchronized void stopRealPlay(int playId) {
        PLAYS.remove(playId);
    }

    /** Logs out, which also ends that login's plays. */
    public static synchronized void logout(int userId) {
        LOGINS.remove(userId);
        for (Iterator<int[]> it = PLAYS.values().iterator(); it.hasNext(); ) {
            if (it.next()[0] == userId) {
                it.remove();
            }
        }
    }

    /** The channel that the recorder at ip:port is playing now, or 0. */
    public static synchronized int getPlayingChannel(String ip, int port) {
        Dvr dvr = DEVICES.get(ip + ":" + port);
        for (int[] play : PLAYS.values()) {
            if (LOGINS.get(play[0]) == dvr) {
                return play[1];
            }
        }
        return 0;
    }
}
