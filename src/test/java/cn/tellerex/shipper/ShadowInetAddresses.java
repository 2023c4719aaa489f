package cn.tellerex.shipper;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: Android takes only an address literal as numeric, while the host's stock shadow resolves names
 * ("localhost" counts as numeric). The OSS SDK reads it to choose how to address the bucket.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
