package me.tx.newreward.activity;

/** Customer service opened from the restriction notice of a login (the account is not signed in). */
public class CustomerServiveForbiddenActivity extends CustomerServiceActivity {
}
