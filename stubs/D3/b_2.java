// Stand-in for net.i2p.crypto.eddsa.EdDSAEngine (final there, so this Signature hands on to one).
package D3;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

import net.i2p.crypto.eddsa.EdDSAEngine;

/**
 * Parameter specs are not passed on, so Signature's default rejects them, while EdDSAEngine
 * accepts its one-shot spec.
 */
public final class b_2 extends Signature {
    private final EdDSAEngine engine;

    public b_2(MessageDigest digest) {
        super(EdDSAEngine.SIGNATURE_ALGORITHM);
        this.engine = new EdDSAEngine(digest);
    }

    @Override
    protected void engineInitVerify(PublicKey key) throws InvalidKeyException {
        engine.initVerify(key);
    }

    @Override
    protected void engineInitSign(PrivateKey key) throws InvalidKeyException {
        engine.initSign(key);
    }

    @Override
    protected void engineUpdate(byte b) throws SignatureException {
        engine.update(b);
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
        engine.update(b, off, len);
    }

    @Override
    protected byte[] engineSign() throws SignatureException {
        return engine.sign();
    }

    @Override
    protected boolean engineVerify(byte[] signature) throws SignatureException {
        return engine.verify(signature);
    }

    @Override
    @Deprecated
    protected void engineSetParameter(String param, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    protected Object engineGetParameter(String param) {
        throw new UnsupportedOperationException();
    }
}
