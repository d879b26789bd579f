package app.model;

public class LogoutEvent {
}
