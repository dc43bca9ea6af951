/*
 * Tests AdvertConfig's fetch-and-cache flow against a local HttpServer that records each query
 * string and answers with whatever status and body the test has set. Before each test, the static
 * advertConfig field is cleared by reflection. The test then calls AdvertConfig.getInstance with
 * an AppVo and a Recorder, whose success or fail callback leaves a word in heard. The outcome
 * reaches the handler through the main Looper, so await keeps idling Robolectric's main looper
 * until a callback fires. The tests cover the query sent, slot lookup, reuse of the cached config
 * without a new request, failure on a bad status or on a slot without adid, and a second call made
 * while a fetch is still pending.
 */
package com.gallavo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertConfigTest {
	private HttpServer server;
	/**
	 * One entry per request the server saw, so its size counts how many fetches went out.
	 */
	private List<String> queries = new ArrayList<String>();
	/**
	 * Status the server replies with; a test sets it before fetching, as failsOnErrorStatus does
	 * with 500.
	 */
	private int status = 200;
	/**
	 * Must be set before any request reaches the handler, because getBytes is called on it there.
	 */
	private String body;

	/**
	 * Records which AdvertHandler callback ran. heard stays null until one does, and that null is
	 * what await polls.
	 */
	private class Recorder extends AdvertHandler {
		String heard;
		public void success() {
			heard = "success";
		}
		public void fail() {
			heard = "fail";
		}
	}

	@Before
	public void setUp() throws Exception {
		// Without this, a config cached by an earlier test would answer at once and no request
		// would be sent.
		Field field = AdvertConfig.class.getDeclaredField("advertConfig");
		field.setAccessible(true);
		field.set(null, null);
		// Port 0 lets the system pick a free port, which app() reads back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			queries.add(exchange.getRequestURI().getQuery());
			byte[] bytes = body.getBytes("UTF-8");
			// The length is the encoded byte count, not the string length, so a non-ASCII body is
			// still sent whole.
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private AppVo app() {
		AppVo vo = new AppVo();
		// The context at / matches any path, so /config is served the same and only the query is
		// checked.
		vo.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/config");
		vo.setId("7");
		vo.setMac("m1");
		return vo;
	}

	private Recorder await(Recorder recorder) throws Exception {
		// This waits at most 500 rounds of 10 ms, about five seconds. The request runs off the
		// main thread, and each idle runs whatever has been posted to the main looper by then.
		for(int i = 0; recorder.heard == null && i < 500; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Returns even when nothing was heard, so a timeout shows up as a null heard in the
		// assertion.
		return recorder;
	}

	private Recorder fetch(String json) throws Exception {
		body = json;
		Recorder recorder = new Recorder();
		AdvertConfig.getInstance(app(), recorder);
		return await(recorder);
	}

	@Test
	public void fetchesAndLooksUpSlots() throws Exception {
		Recorder recorder = fetch("{\"topBanner\":{\"sdk\":\"baidu\",\"appid\":\"a1\",\"adid\":\"d1\",\"visible\":true},"
				+ "\"bottomBanner\":{\"sdk\":\"qq\",\"appid\":\"a2\",\"adid\":\"d2\",\"visible\":false},"
				+ "\"interAd\":{\"sdk\":\"360\",\"appid\":\"a3\",\"adid\":\"d3\",\"visible\":true}}");
		assertEquals("success", recorder.heard);
		// The AppVo's id and mac go out as the query parameters aid and mac.
		assertEquals("aid=7&mac=m1", queries.get(0));
		AdvertConfig config = recorder.getAdverConfig();
		AdvertVo top = config.getAdvertising("topBanner");
		assertEquals("baidu a1 d1", top.getSdk() + " " + top.getAppid() + " " + top.getAdid());
		assertEquals("d3", config.getAdvertising("interAd").getAdid());
		// bottomBanner is in the JSON but has visible false, and it gives null just like the
		// absent slot "other".
		assertNull(config.getAdvertising("bottomBanner"));
		assertNull(config.getAdvertising("other"));
	}

	@Test
	public void laterCallReportsAtOnceWithoutRequest() throws Exception {
		Recorder first = fetch("{}");
		Recorder second = new Recorder();
		// app is null here. With a config already cached, the handler is answered before
		// getInstance returns, so heard is set without await and no second query is made.
		AdvertConfig.getInstance(null, second);
		assertEquals("success", second.heard);
		assertSame(first.getAdverConfig(), second.getAdverConfig());
		assertEquals(1, queries.size());
	}

	@Test
	public void failsOnErrorStatus() throws Exception {
		status = 500;
		assertEquals("fail", fetch("{}").heard);
	}

	@Test
	public void failsOnSlotLackingFieldThenFetchesAgain() throws Exception {
		// The slot lacks adid, so the fetch fails. The next fetch then sends a new request and
		// succeeds, so the failure did not leave a config behind.
		assertEquals("fail", fetch("{\"interAd\":{\"sdk\":\"qq\",\"appid\":\"a3\",\"visible\":true}}").heard);
		Recorder later = fetch("{\"interAd\":{\"sdk\":\"qq\",\"appid\":\"a3\",\"adid\":\"d3\",\"visible\":true}}");
		assertEquals("success", later.heard);
		assertEquals("d3", later.getAdverConfig().getAdvertising("interAd").getAdid());
	}

	@Test
	public void callWhileFetchPendingGetsItsOwnResult() throws Exception {
		body = "{\"topBanner\":{\"sdk\":\"qq\",\"appid\":\"a1\",\"adid\":\"d1\",\"visible\":true}}";
		Recorder first = new Recorder();
		// first is not awaited, so the second getInstance call runs while the first request may
		// still be in flight. Both handlers must still end up with a config holding the slot.
		AdvertConfig.getInstance(app(), first);
		Recorder second = fetch(body);
		assertEquals("d1", second.getAdverConfig().getAdvertising("topBanner").getAdid());
		assertEquals("d1", await(first).getAdverConfig().getAdvertising("topBanner").getAdid());
	}
}
