/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization, since Cookie itself is not
 * written by the default mechanism. Both cookie fields are transient, and the private
 * writeObject/readObject pair stores the cookie's attributes one by one in a fixed order. On
 * reading, a new Cookie is built into clientCookies. getCookies prefers that rebuilt cookie,
 * because the constructor-supplied field stays null on a deserialized instance.
 */
package com.telsalia.base.back.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class CookieSerializable implements Serializable {
    /**
     * Set only by the constructor; after deserialization it is null because transient fields are
     * not restored.
     */
    private final transient Cookie cookies;
    /**
     * Filled only by readObject, so it is non-null only on instances that came from a stream.
     */
    private transient Cookie clientCookies;

    public CookieSerializable(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * Returns the rebuilt cookie when one exists, otherwise the one passed to the constructor.
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * The write order here must match the read order in readObject exactly, or every field after a
     * mismatch is read as the wrong type or value.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        Cookie cookies = getCookies();
        objectOutputStream.writeObject(cookies.name());
        objectOutputStream.writeObject(cookies.value());
        objectOutputStream.writeLong(cookies.expiresAt());
        objectOutputStream.writeObject(cookies.domain());
        objectOutputStream.writeObject(cookies.path());
        objectOutputStream.writeBoolean(cookies.secure());
        objectOutputStream.writeBoolean(cookies.httpOnly());
        objectOutputStream.writeBoolean(cookies.hostOnly());
        objectOutputStream.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        String name = (String) objectInputStream.readObject();
        String value = (String) objectInputStream.readObject();
        long expiresAt = objectInputStream.readLong();
        String domain = (String) objectInputStream.readObject();
        String path = (String) objectInputStream.readObject();
        boolean secure = objectInputStream.readBoolean();
        boolean httpOnly = objectInputStream.readBoolean();
        boolean hostOnly = objectInputStream.readBoolean();
        // persistent flag is stored but not used when rebuilding
        objectInputStream.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // A host-only cookie must be rebuilt with hostOnlyDomain, so that it still matches only
        // that exact host rather than its subdomains too.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // secure() and httpOnly() take no argument, so the flag is applied only when it was stored
        // as true.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }

}
