package org.bukkit.event;

import java.lang.annotation.*;

/** Stand-in of Bukkit's EventHandler. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {}
