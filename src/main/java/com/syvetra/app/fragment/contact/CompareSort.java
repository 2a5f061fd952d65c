/*
 * Orders User entries by letter: "@" entries first, then letters matching [A-z]+ in string order,
 * then all others, which compare equal among themselves.
 */
package com.syvetra.app.fragment.contact;

import java.util.Comparator;

public class CompareSort implements Comparator<User> {

	@Override
	public int compare(User user1, User user2) {
		if (user1.getLetter().equals("@") || user2.getLetter().equals("@")) {
			return user1.getLetter().equals("@") ? (user2.getLetter().equals("@") ? 0 : -1) : 1;
		}
		else if (!user1.getLetter().matches("[A-z]+")) {
			return user2.getLetter().matches("[A-z]+") ? 1 : 0;
		}else if (!user2.getLetter().matches("[A-z]+")) {
			return -1;
		} else {
			return user1.getLetter().compareTo(user2.getLetter());
		}
	}
}
