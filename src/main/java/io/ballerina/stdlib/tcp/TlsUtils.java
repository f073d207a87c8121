package io.ballerina.stdlib.tcp;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;

import java.io.InputStream;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS for the client and the listener, from their secureSocket records: the protocol and its
 * versions, the cipher suites, the timeouts, and the certificates and keys from PEM files or
 * PKCS12 stores.
 */
public final class TlsUtils {
    private TlsUtils() {
    }

    /**
     * Makes a TLS connection over the connected socket, trusting the certificate in cert (a PEM
     * file path or a trust store), and finishes its handshake.
     */
    public static Socket clientSocket(BMap<?, ?> secureSocket, Socket socket, String host, int port) throws Exception {
        Object cert = Utils.get(secureSocket, "cert");
        KeyStore trustStore = null;
        // Any value that is neither a string nor a map is handled the same as no cert.
        if (cert instanceof BString certFile) {
            trustStore = certificates(certFile.getValue(), null, null);
        } else if (cert instanceof BMap<?, ?> store) {
            trustStore = loadStore(store);
        }
        // With no cert, the trust store is null and the JDK's default trust applies.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trustStore);
        SSLContext context = context(secureSocket);
        // Null key managers and a null random take the JSSE defaults.
        context.init(null, trust.getTrustManagers(), null);
        sessionTimeout(context.getClientSessionContext(), secureSocket);
        // The socket is already connected; autoClose true means closing the TLS socket also closes
        // the plain one.
        SSLSocket sslSocket = (SSLSocket) context.getSocketFactory().createSocket(socket, host, port, true);
        // Set before the handshake, which is where the protocols and ciphers take effect.
        sslSocket.setSSLParameters(parameters(context, secureSocket));
        // The handshake runs here, so TLS failures surface at connect time rather than at the
        // first read.
        handshake(sslSocket, Utils.millis(secureSocket, "handshakeTimeout"));
        return sslSocket;
    }

    /**
     * Makes an unbound TLS server socket whose key and certificate come from key: a CertKey of PEM
     * files, or a key store.
     */
    public static ServerSocket serverSocket(BMap<?, ?> secureSocket) throws Exception {
        // The cast is unchecked; a key value that is not a map throws ClassCastException.
        BMap<?, ?> key = (BMap<?, ?>) Utils.get(secureSocket, "key");
        char[] password;
        KeyStore keyStore;
        // A certFile marks the PEM form; otherwise key is read as a store with a path and a
        // password.
        if (Utils.get(key, "certFile") instanceof BString certFile) {
            BString keyPassword = (BString) Utils.get(key, "keyPassword");
            // With no keyPassword, an empty password both decrypts the key and protects its entry.
            password = keyPassword == null ? new char[0] : keyPassword.getValue().toCharArray();
            keyStore = certificates(certFile.getValue(), readPrivateKey(Utils.get(key, "keyFile").toString(), password),
                    password);
        } else {
            // The store password also unlocks its keys, since the same array goes to
            // KeyManagerFactory.init.
            password = Utils.get(key, "password").toString().toCharArray();
            keyStore = loadStore(key);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = context(secureSocket);
        context.init(keys.getKeyManagers(), null, null);
        sessionTimeout(context.getServerSessionContext(), secureSocket);
        // With no arguments, createServerSocket returns an unbound socket.
        SSLServerSocket serverSocket = (SSLServerSocket) context.getServerSocketFactory().createServerSocket();
        serverSocket.setSSLParameters(parameters(context, secureSocket));
        return serverSocket;
    }

    /**
     * Runs the handshake within timeout milliseconds (0, no limit), then restores the read timeout.
     */
    public static void handshake(SSLSocket socket, int timeout) throws Exception {
        // getSoTimeout gives 0 when reads never time out; that value is restored as it was.
        int readTimeout = socket.getSoTimeout();
        socket.setSoTimeout(timeout);
        socket.startHandshake();
        socket.setSoTimeout(readTimeout);
    }

    private static SSLContext context(BMap<?, ?> secureSocket) throws GeneralSecurityException {
        Object name = Utils.get((BMap<?, ?>) Utils.get(secureSocket, "protocol"), "name");
        // With no name, "TLS" is used, which is the generic JSSE context name.
        return SSLContext.getInstance(name == null ? "TLS" : name.toString());
    }

    /**
     * The enabled protocol versions and cipher suites, where the record names any.
     */
    private static SSLParameters parameters(SSLContext context, BMap<?, ?> secureSocket) {
        // Starts from the context defaults, so an absent or empty list keeps them.
        SSLParameters parameters = context.getDefaultSSLParameters();
        if (Utils.get((BMap<?, ?>) Utils.get(secureSocket, "protocol"), "versions") instanceof BArray versions
                && versions.getStringArray().length > 0) {
            parameters.setProtocols(versions.getStringArray());
        }
        if (Utils.get(secureSocket, "ciphers") instanceof BArray ciphers && ciphers.getStringArray().length > 0) {
            parameters.setCipherSuites(ciphers.getStringArray());
        }
        return parameters;
    }

    private static void sessionTimeout(SSLSessionContext sessions, BMap<?, ?> secureSocket) {
        int timeout = Utils.millis(secureSocket, "sessionTimeout");
        // Zero or less leaves the context's default session timeout.
        if (timeout > 0) {
            // Milliseconds are turned into seconds: 1500 gives 1, and 500 gives 0, which is raised
            // to 1 because 0 would mean no limit.
            sessions.setSessionTimeout(Math.max(1, timeout / 1000));
        }
    }

    private static KeyStore loadStore(BMap<?, ?> store) throws Exception {
        // Stores are read only as PKCS12.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(Utils.get(store, "path").toString()))) {
            keyStore.load(in, Utils.get(store, "password").toString().toCharArray());
        }
        return keyStore;
    }

    /**
     * A key store of the certificates in a PEM file: trusted entries, or the chain of the private
     * key where one is given.
     */
    private static KeyStore certificates(String certFile, PrivateKey key, char[] password) throws Exception {
        Collection<? extends Certificate> chain;
        try (InputStream in = Files.newInputStream(Path.of(certFile))) {
            // Reads every certificate in the file, keeping the file's order.
            chain = CertificateFactory.getInstance("X.509").generateCertificates(in);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // load(null, null) creates an empty store; entries cannot be set before it runs.
        keyStore.load(null, null);
        if (key != null) {
            // The whole file becomes the key's chain in file order, so the key's own certificate
            // should come first.
            keyStore.setKeyEntry("key", key, password, chain.toArray(new Certificate[0]));
            return keyStore;
        }
        int index = 0;
        for (Certificate certificate : chain) {
            // Aliases run cert0, cert1 and so on, and are unique, so no entry replaces another.
            keyStore.setCertificateEntry("cert" + index++, certificate);
        }
        return keyStore;
    }

    /**
     * Reads a PEM private key, PKCS#8 or traditional, decrypting it with password where it is
     * encrypted.
     */
    private static PrivateKey readPrivateKey(String keyFile, char[] password) throws Exception {
        Object pem;
        try (Reader reader = Files.newBufferedReader(Path.of(keyFile)); PEMParser parser = new PEMParser(reader)) {
            // Only the first PEM object is read.
            pem = parser.readObject();
        }
        if (pem instanceof PKCS8EncryptedPrivateKeyInfo encrypted) {
            // Encrypted PKCS#8 decrypts straight to PrivateKeyInfo.
            pem = encrypted.decryptPrivateKeyInfo(new JceOpenSSLPKCS8DecryptorProviderBuilder()
                    .setProvider(new BouncyCastleProvider()).build(password));
        } else if (pem instanceof PEMEncryptedKeyPair encrypted) {
            // An encrypted traditional key decrypts to a key pair, which is handled next.
            pem = encrypted.decryptKeyPair(new JcePEMDecryptorProviderBuilder()
                    .setProvider(new BouncyCastleProvider()).build(password));
        }
        // A traditional key comes as a pair; only its private part is kept.
        if (pem instanceof PEMKeyPair pair) {
            pem = pair.getPrivateKeyInfo();
        }
        // Anything else is rejected, including a certificate or an empty file, where readObject
        // gives null.
        if (!(pem instanceof PrivateKeyInfo info)) {
            throw new GeneralSecurityException("No private key in " + keyFile);
        }
        return new JcaPEMKeyConverter().getPrivateKey(info);
    }
}
