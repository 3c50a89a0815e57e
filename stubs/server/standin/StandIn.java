package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.sun.net.httpserver.HttpServer;

/**
 * A stand-in for the app's server (the real one cannot be had), for the start command and the tests.
 * <p>
 * It listens on 127.0.0.1:port and speaks the client's comm session (see the wire notes of the core
 * part): packets framed by an int32 LE length; header version 3, type, seq, ack (Fixed, LE); the
 * clear START carrying the client's key blob (send key 16, receive key 16, MAC secret 20); START_ACK,
 * DATA, DATA_ACK, PING/PONG; RC4 per direction over the secured segments and HMAC-SHA1 over START_ACK
 * and DATA. A DATA with message ID 5001 is a VRPC call (request ID, project ID, function, input
 * objects with attribute names and rows of nullable strings, in Variable encoding); it runs the
 * {@link Handlers} function of that name and goes back as a 5002 reply (request ID, status, error,
 * output objects). Port+1 serves over HTTP the files that replies name by URL: stubs/server/files/,
 * a plain solid-colour PNG for any other image name and a one-second solid-colour clip for any other video.
 */
public final class StandIn {
    public static final int REQUEST = 5001, REPLY = 5002;
    private final ServerSocket m_server;
    private final HttpServer m_http;
    private final List<Socket> m_peers = new ArrayList<>();
    private final Handlers m_handlers;
    /** Replies by caller and request ID: a call the client resends after a reconnect is answered again, not run again. */
    private final Map<String, Msg> m_done = new ConcurrentHashMap<>();

    /** Starts the stand-in on 127.0.0.1: sessions on port, files over HTTP on port + 1. */
    public static StandIn start(int port) throws IOException {
        return new StandIn(port);
    }

    public static void main(String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 7301;
        start(port);
        System.out.println("stand-in listening on 127.0.0.1:" + port + ", files on http://127.0.0.1:" + (port + 1) + "/");
    }

    private StandIn(int port) throws IOException {
        final InetAddress local = InetAddress.getByName("127.0.0.1");
        m_handlers = new Handlers("http://127.0.0.1:" + (port + 1) + "/");
        m_http = HttpServer.create(new java.net.InetSocketAddress(local, port + 1), 0);
        m_http.createContext("/", ex -> {
            final String name = ex.getRequestURI().getPath().substring(1);
            final Path file = Handlers.DIR.resolve("files").resolve(name).normalize();
            final boolean stored = Files.isRegularFile(file) && file.startsWith(Handlers.DIR);
            // Any other video a reply names plays the one placeholder clip (files/videos/clip.mp4).
            final boolean video = !stored && name.endsWith(".mp4");
            final byte[] body = stored ? Files.readAllBytes(file) : video ? Files.readAllBytes(Handlers.DIR.resolve("files/videos/clip.mp4"))
                : name.matches(".*\\.(png|jpg|gif)") ? png(name.hashCode()) : null;
            final String type = stored ? java.net.URLConnection.guessContentTypeFromName(name) : video ? "video/mp4" : "image/png";
            if (type != null) ex.getResponseHeaders().add("Content-Type", type);
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) ex.getResponseBody().write(body);
            ex.close();
        });
        m_http.start();
        m_server = new ServerSocket(port, 50, local);
        final Thread accept = new Thread(() -> {
            while (!m_server.isClosed()) {
                try {
                    final Socket s = m_server.accept();
                    synchronized (m_peers) { m_peers.add(s); }
                    final Thread t = new Thread(() -> serve(s), "stand-in session");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) { /* closed */ }
            }
        }, "stand-in accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Closes the listening sockets and every session, as a server that goes down. */
    public void stop() throws IOException {
        m_http.stop(0);
        m_server.close();
        synchronized (m_peers) {
            for (Socket s : m_peers) s.close();
        }
    }

    /** A solid-colour 8x8 PNG. */
    private static byte[] png(int rgb) throws IOException {
        final java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, rgb);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ one session

    private void serve(Socket s) {
        try (s) {
            final DataInputStream in = new DataInputStream(s.getInputStream());
            final OutputStream out = s.getOutputStream();
            // START: header, session type, key encryption type, request type, push flag, source, target, key blob.
            Fixed start = new Fixed(frame(in));
            final boolean resumed = start.b[8] == 1;
            start.p = 10;
            final String source = start.address() + "/";
            if (!resumed) m_done.keySet().removeIf(k -> k.startsWith(source));
            start.address();
            final byte[] keys = start.bytes();
            final Cipher up = rc4(keys, 0), down = rc4(keys, 16);
            final Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(keys, 32, 20, "HmacSHA1"));
            short seq = 1000, ack = start.seq;
            // START_ACK: errCode 0, then gsid (varint) and idle timeout (2 bytes LE, the "short bug" form).
            final Var granted = new Var().num(4711);
            granted.b.write(600 & 0xFF);
            granted.b.write(600 >> 8);
            final ByteArrayOutputStream startAck = header(1, seq, ack);
            le(startAck, 0, 4);
            send(out, mac, startAck, down, granted);
            while (true) {
                final byte[] pkt = frame(in);
                final Fixed f = new Fixed(pkt);
                if (f.type == 10) send(out, null, header(11, seq, ack), null, null);
                if (f.type != 5) continue;
                mac.update(pkt, 0, pkt.length - 20);
                if (!Arrays.equals(mac.doFinal(), Arrays.copyOfRange(pkt, pkt.length - 20, pkt.length))) throw new IOException("bad MAC");
                final int id = f.int32();
                final byte[] body = up.update(f.bytes());
                ack = (short) (f.seq + 1);
                send(out, null, header(6, seq, ack), null, null);
                if (id != REQUEST) continue;
                final Msg call = Msg.read(new Var(body, 1));
                final String key = source + call.id;
                Msg reply = m_done.get(key);
                if (reply == null) m_done.put(key, reply = m_handlers.call(call));
                final ByteArrayOutputStream data = header(5, seq++, ack);
                le(data, REPLY, 4);
                send(out, mac, data, down, reply.write(new Var()));
            }
        } catch (Exception e) {
            // The client went away (or sent what this stand-in does not read); its session ends here.
        }
    }

    private static Cipher rc4(byte[] keys, int at) throws Exception {
        final Cipher c = Cipher.getInstance("ARCFOUR");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys, at, 16, "ARCFOUR"));
        return c;
    }

    private static ByteArrayOutputStream header(int type, short seq, short ack) {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(3);
        b.write(type);
        le(b, seq, 2);
        le(b, ack, 2);
        return b;
    }

    private static void le(ByteArrayOutputStream b, int v, int n) {
        for (int i = 0; i < n; i++) b.write(v >> (8 * i));
    }

    /** Writes the packet: the header, then (when sealed) the segment 00 + body through RC4, then the MAC. */
    private static void send(OutputStream out, Mac mac, ByteArrayOutputStream pkt, Cipher seal, Var body) throws IOException {
        if (seal != null) {
            final byte[] plain = body.b.toByteArray();
            final byte[] clear = new byte[plain.length + 1];
            System.arraycopy(plain, 0, clear, 1, plain.length);
            le(pkt, clear.length, 4);
            pkt.write(seal.update(clear));
            pkt.write(mac.doFinal(pkt.toByteArray()));
        }
        final ByteArrayOutputStream framed = new ByteArrayOutputStream();
        le(framed, pkt.size(), 4);
        pkt.writeTo(framed);
        synchronized (out) {
            out.write(framed.toByteArray());
            out.flush();
        }
    }

    private static byte[] frame(DataInputStream in) throws IOException {
        final byte[] n = new byte[4];
        in.readFully(n);
        final byte[] b = new byte[(n[0] & 0xFF) | (n[1] & 0xFF) << 8 | (n[2] & 0xFF) << 16 | (n[3] & 0xFF) << 24];
        in.readFully(b);
        return b;
    }

    /** Reads the Fixed (little-endian) fields of a packet; the header is read on creation. */
    private static final class Fixed {
        final byte[] b;
        int p = 1;
        final int type;
        final short seq;

        Fixed(byte[] bytes) {
            b = bytes;
            type = b[p++];
            seq = (short) int16();
            int16();
        }

        int int16() { p += 2; return (b[p - 2] & 0xFF) | b[p - 1] << 8; }
        int int32() { return int16() & 0xFFFF | int16() << 16; }

        byte[] bytes() {
            final int n = int32();
            p += Math.max(n, 0);
            return n < 0 ? null : Arrays.copyOfRange(b, p - n, p);
        }

        String address() {
            final int type = b[p++];
            final String s = Arrays.toString(bytes()) + Arrays.toString(bytes());
            return type == 1 ? s + Arrays.toString(bytes()) : s;
        }
    }

    /** Variable encoding of message bodies: varints, strings as varint(length + 1) + modified UTF-8. */
    static final class Var {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] in;
        int p;

        Var() { }

        Var(byte[] bytes, int at) { in = bytes; p = at; }

        Var num(long v) {
            int n = 1;
            while (n < 9 && v >>> (7 * n) != 0) n++;
            b.write(n == 9 ? 0xFF : (0xFF00 >> (n - 1)) & 0xFF | (int) (v >>> (8 * (n - 1))));
            for (int i = (n == 9 ? 8 : n - 1) - 1; i >= 0; i--) b.write((int) (v >>> (8 * i)));
            return this;
        }

        Var int32(int v) { return num(v & 0xFFFFFFFFL); }

        Var str(String s) {
            if (s == null) return num(0);
            final ByteArrayOutputStream u = new ByteArrayOutputStream();
            for (char c : s.toCharArray()) {
                if (c >= 1 && c < 0x80) u.write(c);
                else if (c < 0x800) { u.write(0xC0 | c >> 6); u.write(0x80 | c & 0x3F); }
                else { u.write(0xE0 | c >> 12); u.write(0x80 | c >> 6 & 0x3F); u.write(0x80 | c & 0x3F); }
            }
            num(u.size() + 1);
            b.write(u.toByteArray(), 0, u.size());
            return this;
        }

        Var opt(String s) {
            b.write(s == null ? 0 : 1);
            return s == null ? this : str(s);
        }

        long num() {
            int lead = in[p++] & 0xFF, c = 0;
            while ((lead & 0x80) != 0 && c < 8) { lead = (lead << 1) & 0xFF; c++; }
            long v = lead >>> c;
            for (int i = 0; i < c; i++) v = v << 8 | in[p++] & 0xFF;
            return v;
        }

        String str() {
            final int n = (int) num() - 1;
            if (n < 0) return null;
            final StringBuilder s = new StringBuilder();
            for (final int end = p + n; p < end; ) {
                final int c = in[p++] & 0xFF;
                s.append((char) (c < 0x80 ? c : c < 0xE0 ? (c & 0x1F) << 6 | in[p++] & 0x3F
                    : (c & 0x0F) << 12 | (in[p++] & 0x3F) << 6 | in[p++] & 0x3F));
            }
            return s.toString();
        }

        String opt() { return in[p++] == 0 ? null : str(); }
    }

    /** A VRPC message: the call (function, project, input objects) or its reply (status, error, output objects). */
    static final class Msg {
        int id, status;
        String project, function, error;
        /** Objects in order: name to rows, each row its attributes by name (insertion-ordered). */
        final Map<String, List<Map<String, String>>> objects = new LinkedHashMap<>();

        static Msg read(Var v) {
            final Msg m = new Msg();
            m.id = (int) v.num();
            m.project = v.str();
            m.function = v.str();
            for (int o = (int) v.num(); o > 0; o--) {
                final List<Map<String, String>> rows = m.objects.computeIfAbsent(v.str(), k -> new ArrayList<>());
                final String[] names = new String[(int) v.num()];
                for (int a = 0; a < names.length; a++) names[a] = v.str();
                for (int r = (int) v.num(); r > 0; r--) {
                    final Map<String, String> row = new LinkedHashMap<>();
                    for (String a : names) row.put(a, v.opt());
                    rows.add(row);
                }
            }
            return m;
        }

        Var write(Var v) {
            v.int32(id).int32(status).opt(error).int32(objects.size());
            for (Map.Entry<String, List<Map<String, String>>> o : objects.entrySet()) {
                final List<String> names = new ArrayList<>();
                for (Map<String, String> row : o.getValue()) {
                    for (String a : row.keySet()) if (!names.contains(a)) names.add(a);
                }
                v.str(o.getKey()).int32(names.size());
                for (String a : names) v.str(a);
                v.int32(o.getValue().size());
                for (Map<String, String> row : o.getValue()) {
                    for (String a : names) v.opt(row.get(a));
                }
            }
            return v;
        }
    }
}
