package app.data;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import n.a0;
import n.v;
import n.w;
import n.x;
import n.z;

public class HttpUtils {

    /**
     * Looks up the type by file name extension and falls back to a generic binary type when the
     * extension is unknown.
     */
    public static String getMimeType(String url) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(url);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * Form fields are added first, in HashMap iteration order, which is not defined. Every image
     * part uses the field name "file". Null maps or lists throw.
     */
    public static a0 buildMultipartBody(HashMap<String, String> datas, List<String> images) {
        w.a multipartBodyBuilder = new w.a();
        Iterator<Map.Entry<String, String>> it = datas.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            multipartBodyBuilder.a(entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            String fileType = getMimeType(file.getName());
            multipartBodyBuilder.a("file", file.getName(), a0.a(v.b(fileType), file));
        }
        return multipartBodyBuilder.a();
    }

    public static x client;

    /**
     * Lazily builds one client that all uploads share. Synchronisation ensures only one is built,
     * and all three timeouts are 120 seconds.
     */
    public static synchronized x getClient() {
        if (client == null) {
            x.b builder = new x.b();
            builder.a(120L, TimeUnit.SECONDS);
            builder.b(120L, TimeUnit.SECONDS);
            builder.c(120L, TimeUnit.SECONDS);
            client = builder.a();
        }
        return client;
    }

    public static z buildRequest(String url, HashMap<String, String> datas, List<String> images) {
        z.a reqBuilder = new z.a();
        reqBuilder.b(url);
        reqBuilder.a(buildMultipartBody(datas, images));
        reqBuilder.a((Object) url);
        return reqBuilder.a();
    }

    public static void upload(String url, HashMap<String, String> datas, List<String> images, n.f_2 callback) {
        getClient().a(buildRequest(url, datas, images)).a(callback);
    }

}
