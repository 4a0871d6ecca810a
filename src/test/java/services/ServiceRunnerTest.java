/*
 * Runs requests through ServiceRunner against a local ServiceStandIn server and checks what each
 * kind of listener that run accepts receives. Each test starts the server with one user and one
 * job, hands run a request lambda, then uses await to idle the main looper until the shared got
 * list fills. A status answer such as 404 is expected on the success path, carrying the server's
 * message. A server that cannot be reached is expected to give an error callback or a Response
 * with status 0.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static services.WebServices.params;
import static testing.TestSupport.await;
import static testing.TestSupport.serve;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.Response;

import responses.LoginResponse;

import standin.ServiceStandIn;

import tasks.TaskListener;


@RunWith(RobolectricTestRunner.class)
public class ServiceRunnerTest {

    /**
     * Started before every test by startServer and stopped after it by stopServer, so each test
     * sees only the data given in startServer.
     */
    private ServiceStandIn server;
    /**
     * Collects callback entries in arrival order; JUnit makes a new test instance for each method,
     * so the list starts empty in every test.
     */
    private final List<Object> got = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The server takes the users entry as its sign-in list, leaving jobs as the only
        // collection, with the one record j1.
        server = serve("{'users':[{'user':'ann','password':'pw','name':'Ann'}],'jobs':[{'id':'j1','title':'Welder'}]}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private final ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void onResult(Object result) {
            got.add(result);
        }

        @Override
        public void onError(String message) {
            got.add("error: " + message);
        }
    };

    @Test
    public void goodAnswerArrivesTyped() {
        ServiceRunner.run(resultCallback, () -> WebServices.request("signin",
                params("user", "ann", "password", "pw"), LoginResponse.class));
        await(() -> !got.isEmpty());
        // The cast fails if the first entry is the "error: " string, so this also checks that
        // onResult was called rather than onError.
        LoginResponse response = (LoginResponse) got.get(0);
        assertEquals(200, response.getHttpResponse().getStatusCode());
        assertEquals("Ann", response.get("name"));
        // On sign-in the server returns a copy of the matched user without the password and with a
        // random session id added.
        assertNotNull(response.get("session"));
    }

    @Test
    public void errorStatusIsAnAnswerWithTheServersMessage() {
        ServiceRunner.run(new utils.ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                got.add(result);
            }

            @Override
            public void onError(String message) {
                got.add("error: " + message);
            }
        }, () -> WebServices.request("get", params("collection", "jobs", "id", "j9"), Response.class));
        await(() -> !got.isEmpty());
        // A 404 is still expected through onSuccess as a Response; an onError entry here would
        // fail this cast.
        Response response = (Response) got.get(0);
        assertEquals(404, response.getHttpResponse().getStatusCode());
        // The server answers a missing id with a 404 whose message names the collection and the
        // id, here j9.
        assertTrue(response.getMessage().contains("j9"));
    }

    @Test
    public void unreachableServerIsAFailure() {
        // Stopped before either request is made, so neither can connect.
        server.stop();
        ServiceRunner.run(resultCallback, () -> WebServices.request("list", params("collection", "jobs"), Response.class));
        ServiceRunner.run(new TaskListener() {
            @Override
            public void onProcessStart(String name) {
                got.add("start " + name);
            }

            @Override
            public void onProcessFinished(Object result) {
                got.add(result);
            }
        }, "jobs", Response.class, () -> WebServices.request("list", params("collection", "jobs"), Response.class));
        // Checked before any await, so onProcessStart must be called inside run itself, ahead of
        // both results.
        assertEquals("start jobs", got.get(0));
        // Three entries are expected: the start line, an error string from resultCallback and a
        // Response from the TaskListener.
        await(() -> got.size() == 3);
        assertTrue(got.stream().anyMatch(o -> String.valueOf(o).startsWith("error: ")));
        Response failed = (Response) got.stream().filter(o -> o instanceof Response).findFirst().get();
        // The test expects status 0 for a request that got no HTTP answer at all.
        assertEquals(0, failed.getHttpResponse().getStatusCode());
        assertNotNull(failed.getMessage());
    }
}
