/*
 * Generates bytes that follow only from the seeds supplied: engineSetSeed appends to the state and
 * restarts output, and engineNextBytes serves 20-byte SHA-1 blocks of state plus counter one byte
 * at a time.
 */
package com.fentarex.cacheclear.clean.encrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;

/**
 * SHA1PRNG of CryptoProvider. Seeds are appended to the state; output is produced in 20-byte
 * blocks SHA-1(state, counter), so two generators given the same seeds yield the same bytes.
 */
public final class SeededSha1Random extends SecureRandomSpi {
    private byte[] state = new byte[0];
    private long counter;
    private final byte[] block = new byte[20];
    /**
     * Starting at 20 marks the block as used up, so the first request hashes a fresh block.
     */
    private int blockUsed = block.length;

    @Override
    protected synchronized void engineSetSeed(byte[] seed) {
        byte[] joined = new byte[state.length + seed.length];
        System.arraycopy(state, 0, joined, 0, state.length);
        System.arraycopy(seed, 0, joined, state.length, seed.length);
        state = joined;
        // Reseeding restarts the counter and drops the buffered block, so the next output depends
        // only on the accumulated state.
        counter = 0;
        blockUsed = block.length;
    }

    @Override
    protected synchronized void engineNextBytes(byte[] bytes) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            for (int i = 0; i < bytes.length; i++) {
                if (blockUsed == block.length) {
                    sha1.update(state);
                    // The counter goes in as 8 big-endian bytes; block 0 hashes the state followed
                    // by eight zero bytes.
                    for (int shift = 56; shift >= 0; shift -= 8) {
                        sha1.update((byte) (counter >>> shift));
                    }
                    counter++;
                    System.arraycopy(sha1.digest(), 0, block, 0, block.length);
                    blockUsed = 0;
                }
                bytes[i] = block[blockUsed++];
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected byte[] engineGenerateSeed(int numBytes) {
        // Seed bytes come from a new platform SecureRandom, not from this generator's state.
        return new SecureRandom().generateSeed(numBytes);
    }
}
