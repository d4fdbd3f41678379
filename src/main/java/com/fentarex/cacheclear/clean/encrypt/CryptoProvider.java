package com.fentarex.cacheclear.clean.encrypt;

import java.security.Provider;

/**
 * Stands in for the "Crypto" provider that Android N removed: it offers a SHA1PRNG whose output,
 * when seeded before first use, depends on the seed alone, so the same seed gives the same AES key.
 */
public final class CryptoProvider extends Provider {
    public CryptoProvider() {
        super("Crypto", 1.0, "SHA1PRNG seeded SecureRandom");
        // Maps SHA1PRNG to SeededSha1Random by class name, so that class needs a public
        // no-argument constructor.
        put("SecureRandom.SHA1PRNG", SeededSha1Random.class.getName());
        put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
    }
}
