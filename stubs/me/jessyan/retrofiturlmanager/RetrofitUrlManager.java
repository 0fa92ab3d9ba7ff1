// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves: an OkHttp
// interceptor that sends each request to the domain named in its "Domain-Name" header, or else to the
// global domain. The request's path goes after the domain's own path, the query stays.
package me.jessyan.retrofiturlmanager;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    /**
     * A URL that carries this marker keeps its own domain (the marker is dropped).
     */
    public static final String IDENTIFICATION_IGNORE = "#url_ignore";

    private static volatile RetrofitUrlManager sInstance;

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private volatile HttpUrl mGlobalDomain;
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUrlManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds the rewriting interceptor to the builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public Request processRequest(Request request) {
        Request.Builder newBuilder = request.newBuilder();
        String url = request.url().toString();
        if (url.contains(IDENTIFICATION_IGNORE)) {
            return newBuilder.url(url.replace(IDENTIFICATION_IGNORE, "")).build();
        }
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain;
        if (domainName != null) {
            newBuilder.removeHeader(DOMAIN_NAME);
            domain = fetchDomain(domainName);
        } else {
            domain = mGlobalDomain;
        }
        if (domain == null) {
            return newBuilder.build();
        }
        return newBuilder.url(parseUrl(domain, request.url())).build();
    }

    /**
     * Scheme, host and port of the domain; the domain's path followed by the request's path; the
     * request's query.
     */
    private static HttpUrl parseUrl(HttpUrl domain, HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .fragment(null)
                .encodedPath("/");
        List<String> segments = domain.encodedPathSegments();
        for (String segment : segments) {
            if (!segment.isEmpty()) {
                builder.addEncodedPathSegment(segment);
            }
        }
        for (String segment : url.encodedPathSegments()) {
            builder.addEncodedPathSegment(segment);
        }
        return builder.build();
    }

    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = checkUrl(globalDomain);
    }

    @Nullable
    public HttpUrl getGlobalDomain() {
        return mGlobalDomain;
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, checkUrl(domainUrl));
    }

    @Nullable
    public HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    /**
     * Forgets the global domain and every named domain.
     */
    public void clearAllDomain() {
        mDomainNameHub.clear();
        mGlobalDomain = null;
    }

    private static HttpUrl checkUrl(String url) {
        HttpUrl parseUrl = url == null ? null : HttpUrl.parse(url);
        if (parseUrl == null) {
            throw new IllegalArgumentException("You've configured an invalid url : " + url);
        }
        return parseUrl;
    }
}
