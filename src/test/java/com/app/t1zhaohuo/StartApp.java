package com.app.t1zhaohuo;

import org.junit.Test;

/** README's start: launches the app under Robolectric against the backend stand-in and prints what the first screen shows. */
public class StartApp extends Harness {
    @Test
    public void start() {
        MainActivity main = startApp();
        // Waits for the root category list before printing the screen.
        waitFor(() -> main.total_pid0_pid1_list != null);
        System.out.println("---- first screen ----");
        for (String t : texts(main.getWindow().getDecorView())) System.out.println(t);
    }
}
