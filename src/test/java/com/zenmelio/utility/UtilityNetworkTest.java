/*
 * Checks that a download over a 100-byte leftover of the same file ends with the whole 5000-byte
 * body. The body is served by a JDK HTTP server on a loopback port, and the finally block stops
 * that server even when an assertion fails.
 */
package com.zenmelio.utility;

import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilityNetworkTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPartFileLeftByAnEarlierDownloadIsDownloadedAgain() throws Exception {
        final byte[] body = new byte[5000];
        Arrays.fill(body, (byte) 'x');
        // Port 0 lets the OS pick a free port; the URL below reads the chosen port back.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/report.pdf", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        try {
            // Gives the external storage directory 10000 total, free and available blocks as
            // StatFs reports them.
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
            File file = new File(folder.getRoot(), "report.pdf");
            // Only the first 100 bytes are written, so a run that skips the download ends at 100
            // bytes, and one that appends the full body to the leftover ends at 5100. Only 5000
            // passes.
            Files.write(file.toPath(), Arrays.copyOf(body, 100));
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/report.pdf";
            assertTrue(UtilityNetwork.downloadFile(url, folder.getRoot().getPath(), "report.pdf", RuntimeEnvironment.getApplication()));
            assertEquals(5000, file.length());
        } finally {
            http.stop(0);
        }
    }
}
