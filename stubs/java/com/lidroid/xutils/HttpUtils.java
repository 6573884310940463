// Stand-in for xUtils 2's com.lidroid.xutils.HttpUtils (xUtils 2 is not served). A small working
// HTTP client on java.net.HttpURLConnection: send() and download() run the request on a background
// thread and report start, progress, success or failure to the callback on the main looper. Text
// parameters go form-encoded (in the query for GET), files as multipart/form-data. GET answers are
// reused for the cache expiry that configCurrentHttpCacheExpiry sets; by default nothing is cached.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Unlike xUtils 2, send() and download() return nothing, so a caller gets no HttpHandler and
 * cannot cancel a request once started; the callback alone reports the outcome.
 */
public class HttpUtils {
    /**
     * Every request starts at once on an unbounded pool, whereas xUtils 2 queues requests on a
     * small fixed-size pool that configRequestThreadPoolSize sets.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "xutils-http");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final HashMap<String, Object[]> GET_CACHE = new HashMap<String, Object[]>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int timeout;
    private long cacheExpiry;

    public HttpUtils() {
        this(15000);
    }

    public HttpUtils(int connTimeout) {
        timeout = connTimeout;
    }

    public void configCurrentHttpCacheExpiry(long expiry) {
        cacheExpiry = expiry;
    }

    public void send(HttpMethod method, String url, RequestCallBack<String> callback) {
        send(method, url, null, callback);
    }

    public void send(final HttpMethod method, final String url, final RequestParams params,
            final RequestCallBack<String> callback) {
        start(callback, new Job<String>() {
            @Override
            public String run() throws Exception {
                return request(method, url, params, null, callback);
            }
        });
    }

    public void download(final String url, final String target, final RequestCallBack<File> callback) {
        start(callback, new Job<File>() {
            @Override
            public File run() throws Exception {
                request(HttpMethod.GET, url, null, new File(target), callback);
                return new File(target);
            }
        });
    }

    private interface Job<T> {
        T run() throws Exception;
    }

    private <T> void start(final RequestCallBack<T> callback, final Job<T> job) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = job.run();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new ResponseInfo<T>(result));
                        }
                    });
                } catch (final Exception e) {
                    final HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(e);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(error, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
    }

    private void progress(final RequestCallBack<?> callback, final long total, final long current, final boolean upload) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoading(total, current, upload);
            }
        });
    }

    private String request(HttpMethod method, String url, RequestParams params, File target, RequestCallBack<?> callback)
            throws Exception {
        byte[] body = null;
        String contentType = null;
        if (params != null && !params.getBodyParams().isEmpty()) {
            if (params.hasFiles()) {
                String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
                body = multipart(params, boundary);
                contentType = "multipart/form-data; boundary=" + boundary;
            } else {
                String form = formEncode(params);
                if (method == HttpMethod.GET) {
                    url = url + (url.contains("?") ? "&" : "?") + form;
                } else {
                    body = form.getBytes("UTF-8");
                    contentType = "application/x-www-form-urlencoded; charset=UTF-8";
                }
            }
        }
        boolean cacheable = target == null && method == HttpMethod.GET && cacheExpiry > 0;
        if (cacheable) {
            synchronized (GET_CACHE) {
                Object[] hit = GET_CACHE.get(url);
                if (hit != null && System.currentTimeMillis() - (Long) hit[0] < cacheExpiry) {
                    return (String) hit[1];
                }
            }
        }
        // A failed connection or read is not retried here, unlike xUtils 2, which retries a
        // request several times by default.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod(method.name());
            // Only POST writes a body: for PUT the form or multipart body built above is dropped,
            // whereas xUtils 2 sends the entity for any method that can carry one.
            if (method == HttpMethod.POST) {
                conn.setDoOutput(true);
                if (body == null) {
                    body = new byte[0];
                }
                if (contentType != null) {
                    conn.setRequestProperty("Content-Type", contentType);
                }
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                for (int off = 0; off < body.length; off += 8192) {
                    out.write(body, off, Math.min(8192, body.length - off));
                    progress(callback, body.length, Math.min(body.length, off + 8192), true);
                }
                out.close();
            }
            int code = conn.getResponseCode();
            if (code >= 300) {
                throw new HttpException(code + " " + conn.getResponseMessage());
            }
            InputStream in = conn.getInputStream();
            long total = conn.getContentLengthLong();
            OutputStream sink;
            if (target != null) {
                File parent = target.getAbsoluteFile().getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                sink = new FileOutputStream(target);
            } else {
                sink = new ByteArrayOutputStream();
            }
            try {
                byte[] buf = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    sink.write(buf, 0, n);
                    done += n;
                    if (target != null) {
                        progress(callback, total, done, false);
                    }
                }
            } finally {
                in.close();
                sink.close();
            }
            if (target != null) {
                return null;
            }
            String text = ((ByteArrayOutputStream) sink).toString("UTF-8");
            if (cacheable) {
                synchronized (GET_CACHE) {
                    GET_CACHE.put(url, new Object[] {System.currentTimeMillis(), text});
                }
            }
            return text;
        } finally {
            conn.disconnect();
        }
    }

    private static String formEncode(RequestParams params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Object[] p : params.getBodyParams()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode((String) p[0], "UTF-8")).append('=')
                    .append(p[1] == null ? "" : URLEncoder.encode((String) p[1], "UTF-8"));
        }
        return sb.toString();
    }

    private static byte[] multipart(RequestParams params, String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object[] p : params.getBodyParams()) {
            out.write(("--" + boundary + "\r\n").getBytes("UTF-8"));
            if (p[1] instanceof File) {
                File file = (File) p[1];
                out.write(("Content-Disposition: form-data; name=\"" + p[0] + "\"; filename=\"" + file.getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    in.close();
                }
            } else {
                out.write(("Content-Disposition: form-data; name=\"" + p[0]
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes("UTF-8"));
                out.write(p[1] == null ? new byte[0] : ((String) p[1]).getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }
}
