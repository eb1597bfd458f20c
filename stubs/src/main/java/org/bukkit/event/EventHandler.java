package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in of Bukkit's EventHandler: marks a method that handles the event it takes. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {}
