/*
 * Builds and sends multipart POST uploads with OkHttp. upload asks buildRequest for a request
 * whose body buildMultipartBody assembles from text fields and file paths, then enqueues it on the
 * shared client that getClient creates once and keeps in the static client field.
 */
package app.data;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Callback;
import okhttp3.Request;

public class HttpUtils {

    /**
     * Looks up the extension in the JDK file-name map; unknown ones fall back to
     * application/octet-stream.
     */
    public static String getMimeType(String url) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(url);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    public static RequestBody buildMultipartBody(HashMap<String, String> datas, List<String> images) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        Iterator<Map.Entry<String, String>> it = datas.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // Every image is added under the same part name "file", one part per path, in list order.
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            String fileType = getMimeType(file.getName());
            multipartBodyBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(fileType), file));
        }
        return multipartBodyBuilder.build();
    }

    public static OkHttpClient client;

    /**
     * Synchronized so concurrent first calls build one client, with 120-second timeouts;
     * RetrofitUrlManager must see the builder before build().
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(120L, TimeUnit.SECONDS);
            builder.readTimeout(120L, TimeUnit.SECONDS);
            builder.writeTimeout(120L, TimeUnit.SECONDS);
            RetrofitUrlManager.getInstance().with(builder);
            client = builder.build();
        }
        return client;
    }

    public static Request buildRequest(String url, HashMap<String, String> datas, List<String> images) {
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        reqBuilder.post(buildMultipartBody(datas, images));
        // Using the URL as the tag lets a call be matched to its URL later.
        reqBuilder.tag((Object) url);
        return reqBuilder.build();
    }

    public static void upload(String url, HashMap<String, String> datas, List<String> images, Callback callback) {
        // Returns at once; the callback runs later on an OkHttp worker thread.
        getClient().newCall(buildRequest(url, datas, images)).enqueue(callback);
    }

}
