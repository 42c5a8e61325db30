/*
 * Reads the generated R.java under target and asserts that every int constant in each nested R
 * class appears there with the same name and value.
 */
package com.nortavel.robottank.scifi;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/**
 * Checks R against the ids aapt packages.
 */
public class RTest {

	@Test
	public void everyIdNamesItsPackagedResource() throws Exception {
		String packaged = Files.readString(Path.of("target/com/nortavel/robottank/scifi/R.java"));
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Only int fields are checked, so array constants such as styleable index groups
				// are skipped.
				if (field.getType() == int.class) {
					// Styleable ints are matched as spaced decimal and all others as eight-digit
					// hex; for example, 2130771970 becomes " name=0x7f010002;", and the leading
					// space stops a longer name ending in the same text from matching.
					String id = String.format(type == R.styleable.class ? " %s = %d;" : " %s=0x%08x;", field.getName(), field.getInt(null));
					assertTrue(id, packaged.contains(id));
				}
			}
		}
	}
}
